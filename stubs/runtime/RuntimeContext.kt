// Stand-in: an unknown library's runtime type, taken by service.ServiceInstance.
package runtime

interface RuntimeContext
