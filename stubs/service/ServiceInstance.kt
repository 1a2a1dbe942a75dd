// Stand-in: an unknown library's service (ServiceInstance) and setting type, made by ObjectWrapper.create().
package service

import provider.ValueProvider
import runtime.RuntimeContext

interface ServiceSetting

class ServiceInstance(
    a: ValueProvider, b: ValueProvider, c: ValueProvider, d: ValueProvider,
    e: ServiceSetting, f: ServiceSetting, context: RuntimeContext
)
