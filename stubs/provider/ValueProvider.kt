// Stand-in: an unknown library's provider type, taken by service.ServiceInstance.
package provider

interface ValueProvider
