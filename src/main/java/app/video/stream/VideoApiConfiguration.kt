/*
 * Maps connection names onto StreamVideoContext's fields through extension properties that read
 * and write the field itself. Each alias and its field therefore always hold the same value.
 */
package app.video.stream

// The connection module's names that AudioRoomCoroutine uses, on StreamVideoContext's fields as ApiProvider
// and updateToken read them.
internal typealias VideoApiConfiguration = StreamVideoContext

/**
 * No property here keeps storage of its own: setting apiUrl sets nameResolver, and reading
 * nameResolver afterwards returns the new value; the lines below work the same way.
 */
internal var StreamVideoContext.apiUrl get() = nameResolver; set(value) { nameResolver = value }
internal var StreamVideoContext.converter get() = versionRequirementTable; set(value) { versionRequirementTable = value }
internal var StreamVideoContext.okHttpClient get() = typeDeserializer; set(value) { typeDeserializer = value }
internal var StreamVideoContext.service get() = containerSource; set(value) { containerSource = value }
internal var StreamVideoContext.interceptor get() = typeTable; set(value) { typeTable = value }
internal var StreamVideoContext.coordinatorSocket get() = memberDeserializer; set(value) { memberDeserializer = value }
internal var StreamVideoContext.scope get() = components; set(value) { components = value }
internal var StreamVideoContext.lifecycle get() = containingDeclaration; set(value) { containingDeclaration = value }
internal var StreamVideoContext.socketFactory get() = metadataVersion; set(value) { metadataVersion = value }

/**
 * Forwards to productvideoApi on the same context.
 */
internal fun StreamVideoContext.api() = productvideoApi()
