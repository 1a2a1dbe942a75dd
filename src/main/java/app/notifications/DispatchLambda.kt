/*
 * Implements a one-argument function whose behaviour is fixed at construction by kind and target,
 * so one class stands in for many different lambdas. Each kind from 0 to 21 casts the argument and
 * target to its own types and runs its own routine, and any other kind runs the reflective method
 * filter at the end. The routines span call controls, closing a data store, view transition
 * matching, permission checks, Kotlin metadata and type handling, audio device selection and
 * request cancellation. The return type depends on kind: Unit, Boolean, Int, String or a built
 * object.
 */
package app.notifications

import Z.E_2
import Z.F_2
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.datastore.core.StorageConnection
import app.coroutines.MultiSuspendLambda
import app.video.logging.TaggedLogger
import da.f_2
import da.g_2
import fa.o_2
import fa.s_2
import ha.H_2
import ha.N_2
import ha.V_2
import ha.Z_2
import ha.w_2
import ha.x_2
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import o7.e_2
import q9.n_2
import r9.C_2
import r9.T_2
import r9.v_2
import R8.y_2
import t7.p0_2
import u9.A_2
import w7.J_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Single-argument function whose behaviour is chosen by [kind] and applied with [target].
 */
class DispatchLambda(val kind: Int, val target: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? { return when (kind) {
        0 -> {
            val state = value as e_2
            val controller = (target as V7.e_2).c
            // Ordinals 0 to 3 each map to one controller call; any other ordinal does nothing and
            // the branch still returns Unit.
            when (state.ordinal) {
                0 -> controller.m()
                1 -> controller.e()
                2 -> controller.l()
                3 -> controller.f()
            }
            Unit
        }
        1 -> {
            val error = value as Throwable?
            val store = target as E_2
            // The error reaches store.g only when it is non-null, wrapped in F_2.
            if (error != null) store.g.A(F_2(error))
            // The check on isInitialized means the lazy connection is closed only if it already
            // exists, so it is never created just to be closed.
            if (store.i.isInitialized()) (store.i.value as StorageConnection<*>).close()
            Unit
        }
        2 -> {
            val entry = value as Map.Entry<*, *>
            val views = target as Collection<*>
            val view = entry.value as View
            // Returns true when the entry's view has a transition name found in the target
            // collection.
            views.contains(ViewCompat.getTransitionName(view))
        }
        3 -> {
            val permission = value as String
            // Returns the Int from ContextCompat, PERMISSION_GRANTED or PERMISSION_DENIED, not a
            // Boolean.
            ContextCompat.checkSelfPermission(target as Context, permission)
        }
        4 -> {
            val fqName = value as FqName
            val provider = target as n_2
            // A null lookup result is returned as is; a non-null result is passed provider.c
            // through R0 and then returned.
            provider.c(fqName)?.also { it.R0(provider.c) }
        }
        5 -> {
            val key = value as f_2
            val deserializer = target as g_2
            val classId = key.a
            val components = deserializer.a
            // Factories are tried in order, and the first non-null result is returned without
            // falling through to the deserialization below.
            for (factory in components.k as Iterable<t9.c_2>) {
                val created = factory.a(classId)
                if (created != null) return created
            }
            var result: Any? = null
            // A classId found in g_2.c yields null. Otherwise, class data comes from key.b, or
            // else from components.d, and a miss on both returns null.
            if (!g_2.c.contains(classId)) {
                val classData = key.b ?: components.d.r0(classId) ?: return null
                val nameResolver = classData.a
                val classProto = classData.b
                val metadataVersion = classData.c
                val sourceElement = classData.d
                val outerClassId = classId.f()
                val outerContext: app.video.stream.StreamVideoContext
                // A top-level class gets its context from a package fragment. A nested class
                // reuses its outer class's context, which is found by calling deserializer.a again
                // on the outer id.
                if (outerClassId == null) {
                    // First fragment that is not deserialized or that declares the class by its short name
                    val packageFragment = (v_2.i(components.f, classId.g()) as Iterable<C_2>).firstOrNull { fragment ->
                        fragment !is ea.c_2 || (fragment.K() as o_2).m().contains(classId.i())
                    } ?: return null
                    val typeTable = N9.g_2(classProto.J)
                    outerContext = components.a(packageFragment, nameResolver, typeTable, com.bumptech.glide.e_2.c(classProto.L), metadataVersion, null)
                } else {
                    val outerClass = deserializer.a(outerClassId, null) as? fa.i_2 ?: return null
                    // The outer class must list this class's short name among its members, or the
                    // result is null.
                    if (!outerClass.d0().m().contains(classId.i())) return null
                    outerContext = outerClass.q
                }
                result = fa.i_2(outerContext, classProto, nameResolver, metadataVersion, sourceElement)
            }
            result
        }
        6 -> {
            val supertypes = value as ha.g_2
            val constructor = target as ha.h
            constructor.d()
            var superTypes: Collection<*> = supertypes.a
            // An empty computed list falls back to c() wrapped as one element, or stays empty when
            // c() is null.
            if (superTypes.isEmpty()) {
                superTypes = constructor.c()?.let { listOf(it) } ?: emptyList<Any?>()
            }
            val list = superTypes as? List<*> ?: superTypes.toList()
            // The chosen list, whether computed or fallback, goes through constructor.k, and the
            // result is written back into supertypes.b instead of being returned.
            supertypes.b = constructor.k(list)
            Unit
        }
        7 -> {
            val refiner = value as KotlinTypeRefiner
            val constructor = target as w_2
            val types = constructor.b as Iterable<x_2>
            var changed = false
            val refined = ArrayList<Any?>(R8.n_2.j0(types, 10))
            // changed becomes true on the first element, so it is true exactly when types is
            // non-empty. An empty set skips building a new w_2 and calls b() on the original
            // constructor.
            for (type in types) {
                refined.add(type.u0(refiner))
                changed = true
            }
            var result: w_2? = null
            if (changed) {
                val alternative = constructor.a?.u0(refiner)
                result = w_2(LinkedHashSet(refined))
                result.a = alternative
            }
            (result ?: constructor).b()
        }
        8 -> {
            val type = value as x_2
            val render = target as Function1<Any?, Any?>
            render(type).toString()
        }
        9 -> {
            val attributes = value as N_2
            val erasure = target as androidx.viewpager2.adapter.b_2
            val typeParameter = attributes.a
            val typeAttr = attributes.b
            val visited = typeAttr.e
            // If the set of visited parameters already holds this one, erasure.A(typeAttr) is
            // returned at once and no substitution is built.
            if (visited != null && visited.contains(typeParameter.a())) {
                erasure.A(typeAttr)
            } else {
                val defaultType = typeParameter.j()
                val parameters = LinkedHashSet<T_2>()
                com.squareup.wire.n_2.q(defaultType, defaultType, parameters, visited)
                val expected = y_2.b0(R8.n_2.j0(parameters, 10))
                // The map's capacity is at least 16, even when fewer parameters are collected.
                val substitution = LinkedHashMap<Any?, Any?>(if (expected < 16) 16 else expected)
                for (parameter in parameters) {
                    val projection: ha.O_2 = if (visited != null && visited.contains(parameter)) {
                        ha.X_2.k(parameter, typeAttr)
                    } else {
                        val seen = typeAttr.e
                        I5.g_2.u(
                            parameter, typeAttr, erasure,
                            erasure.B(
                                parameter,
                                F9.a_2.a(typeAttr, 0, false, if (seen != null) seen + typeParameter else setOf(typeParameter), null, 47)
                            )
                        )
                    }
                    substitution[parameter.n()] = projection
                }
                val substitutor = V_2(H_2(1, substitution))
                val upperBounds = typeParameter.getUpperBounds()
                val bounds = erasure.S(substitutor, upperBounds, typeAttr)
                // Empty bounds fall back to erasure.A(typeAttr). Non-empty bounds must hold
                // exactly one element, or an IllegalArgumentException is thrown.
                if (!bounds.b.isEmpty()) {
                    if (bounds.b.n != 1) {
                        throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                    }
                    bounds.single() as x_2
                } else {
                    erasure.A(typeAttr)
                }
            }
        }
        // Returns the counter's value before the increment, so successive calls yield 0, 1, 2 and
        // so on from a zero start.
        10 -> ((target as androidx.viewpager2.adapter.b_2).g as AtomicInteger).getAndIncrement()
        11 -> {
            val listener = value as h8.k_2
            listener.a((target as q8.c_2).a)
            Unit
        }
        12 -> {
            val listener = value as h8.k_2
            listener.a((target as s8.b_2).a)
            Unit
        }
        13 -> {
            val module = value as r9.x_2
            module.e().h((target as o9.h).t())
        }
        14 -> {
            val session = value as v7.d_2
            val device = (target as v7.i_2?)?.a()
            val logger = session.d.value as TaggedLogger
            // The message is logged only when the logger's validator allows INFO for its tag.
            if (logger.validator.isLoggable(q7.d_2.INFO, logger.tag)) {
                logger.delegate.log(q7.d_2.INFO, logger.tag, "[selectDevice] audioDevice: $device", null)
            }
            val handler = session.e
            // The handler is updated and d(null) is called only when the device differs from
            // handler.e. a() runs afterward on any non-null handler, whether or not the device
            // changed.
            if (handler != null && handler.e != device) {
                handler.f = device
                handler.d(null)
            }
            session.e?.a()
            Unit
        }
        15 -> {
            val text = value as String
            val call = target as p0_2
            // An empty string is replaced by the call's stored value, so "" yields call.v.value
            // and "abc" yields "abc".
            if (text.length == 0) call.v.value as String else text
        }
        16 -> {
            (target as okhttp3.Call).cancel()
            Unit
        }
        17 -> {
            val participant = value as p0_2
            (target as Set<*>).contains(participant.a)
        }
        18 -> {
            val type = value as Z_2
            var result = false
            if (!ha.c_2.i(type)) {
                val owner = target as s_2
                val descriptor = type.p0().f()
                // The result is true only when ha.c_2.i(type) is false and the descriptor is a T_2
                // whose f_4() is not the owner.
                if (descriptor is T_2 && descriptor.f_4() != owner) result = true
            }
            result
        }
        19 -> {
            val fqName = value as FqName
            val module = target as A_2
            val storageManager = module.i
            module.l as u9.E_2
            u9.x_2(module, fqName, storageManager)
        }
        20 -> {
            val helper = (target as t7.n_2).Q
            (helper.f as t7.n_2).m.launch(block = MultiSuspendLambda(helper, null, 22) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        21 -> {
            val map = value as Map<*, *>
            val state = target as J_2
            state.z(false)
            val flow = state.b.n.j0
            val result = LinkedHashMap<Any?, Any?>(y_2.b0(map.size))
            val iterator = map.entries.iterator()
            if (iterator.hasNext()) {
                // Any entry fails the value conversion
                val entry = iterator.next()
                entry.key
                entry.value!!
                throw ClassCastException()
            }
            // Only an empty map reaches this call, so the flow always receives an empty
            // LinkedHashMap, after z(false) has run on the state.
            flow.k(null, result)
            Unit
        }
        else -> {
            val method = value as Method
            val owner = target as ReflectJavaClass
            var result = false
            // Synthetic methods are rejected. In an enum class, values() with no parameters and
            // valueOf(String) are rejected as well, and every other method is accepted.
            if (!method.isSynthetic) {
                if (owner.element.isEnum) {
                    val isEnumMember = when (method.name) {
                        "values" -> method.parameterTypes.isEmpty()
                        "valueOf" -> Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        else -> false
                    }
                    if (!isEnumMember) result = true
                } else {
                    result = true
                }
            }
            result
        }
    }
    }
}
