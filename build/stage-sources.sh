#!/usr/bin/env bash
# Stages what the build compiles: src/main/java and stubs/ as one source tree.
# Called by maven-antrun-plugin (initialize).
set -euo pipefail
T=${1:?target dir}; B=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$T/staged-src"; mkdir -p "$T/staged-src"
cd "$B"
find src/main/java stubs -type f \( -name '*.kt' -o -name '*.java' \) 2>/dev/null | sort \
  | while read -r f; do
      rel=${f#src/main/java/}; rel=${rel#stubs/}
      mkdir -p "$T/staged-src/$(dirname "$rel")"
      ln -s "$B/$f" "$T/staged-src/$rel"
    done
echo "stage-sources: $(find "$T/staged-src" -type l | wc -l) files"
