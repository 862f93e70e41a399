/*
 * Holds three untyped values and a long, and gives them a different meaning for each interface it
 * is called through. As an rx Action1 it merges an address response into an address and saves it.
 * As a synchronization critical section it records failed events and schedules the next call. As a
 * deferred handler it prepares a Crashlytics native session. Each entry point casts first, second
 * and third to the types its path needs, so the constructor arguments must match the interface the
 * instance is used through, or the casts throw ClassCastException.
 */
package app.callbacks3

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.repositories.AddressRepository
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.model.StaticSessionData
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import rx.functions.Action1

/**
 * Callback holding captured values; what they are depends on the
 * interface it is invoked through.
 */

class CapturedCallback(
    val first: Any?,
    val second: Any?,
    val time: Long,
    val third: Any?) :
    Action1<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    Deferred.DeferredHandler<Any?>{

    /**
     * Reorders the arguments so that the transport context lands in third, after time, which is
     * where the parameterless execute reads it back.
     */
    constructor(upl: EventStore, events: Iterable<PersistedEvent>, backendContext: TransportContext, time: Long) :
        this(upl, events, time, backendContext)

    /**
     * Nothing is saved, and no callback runs, when the response data or its address is null. The
     * callback itself may be null and is passed on as is.
     */
    override fun call(o: Any?) {

        (o as AddressResponse).data?.also { addressData ->
           (first as Address).also { a ->
               (second as AddressRepository).also { addressRepo ->

                   @Suppress("UNCHECKED_CAST")
                   (third as ((Address?) -> Unit)?).also { callback ->

                       addressData.address?.let { addressWallet ->
                           a.lat = addressWallet.lat
                           // Latitude is always copied, but the delivery fee only when present, so
                           // a missing fee keeps the address's current value.
                           addressWallet.deliveryFee?.also { a.deliveryFee = it }
                           //Update Address
                           addressRepo.saveAddressWithTimestamp(a, time, callback)
                       }
                   }
               }
           }
        }
    }


    /**
     * Here time is a delay, not a moment: the next call time becomes now plus timestamp.
     */
    private fun execute(upl: EventStore, events: Iterable<PersistedEvent>, backendContext: TransportContext, timestamp: Long): Any?
    {
        upl.recordFailure(events)
        // For example, a timestamp of 30000 schedules the next call 30000 ms after the current
        // clock reading.
        upl.recordNextCallTime(backendContext, System.currentTimeMillis() + timestamp)
        return null
    }

    /**
     * Needs first to be an EventStore, second an Iterable of events and third a TransportContext,
     * which is the layout the secondary constructor produces. The critical section's result is
     * always null.
     */
    override fun execute(): Any? {

        (first as EventStore).also{ upl->

            @Suppress("UNCHECKED_CAST")
            (second as Iterable<PersistedEvent>).also{ evts ->

                (third as TransportContext).also{ bec ->

                    return execute(upl, evts, bec, time)

                }

            }

        }

    }


    private fun handle(
        pkgName: String,
        versionCode: String,
        staticSessionData: StaticSessionData,
        nativeComp: Provider<CrashlyticsNativeComponent>,
        timestamp: Long )
    {
        // A new value is fetched from the provider on every call.
        val component = nativeComp.get()
        // The captured time is passed as the timestamp argument, between the two strings and the
        // session data.
        component.prepareNativeSession(pkgName, versionCode, timestamp, staticSessionData)
    }

    /**
     * The provider's type argument is cast without a check, so a provider of another type fails
     * only when its value is used inside handle, not at the cast.
     */
    override fun handle(nativeComp: Provider<Any?>) {

        (first as String).also { pkgName->

            (second as String).also { verName ->

                (third as StaticSessionData).also { staticSessionData ->

                    @Suppress("UNCHECKED_CAST")
                    val prov: Provider<CrashlyticsNativeComponent> =
                        nativeComp as Provider<CrashlyticsNativeComponent>

                    return handle(pkgName, verName, staticSessionData, prov, time)

                }

            }

        }

    }


}
