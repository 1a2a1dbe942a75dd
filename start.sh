#!/usr/bin/env bash
# Starts the app under Robolectric and follows the steps in FILE, or on standard input (see README).
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target
if [ $# -gt 0 ]; then steps=$(realpath "$1"); else steps=$PWD/target/steps.txt; cat > "$steps"; fi
exec mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="$steps"
