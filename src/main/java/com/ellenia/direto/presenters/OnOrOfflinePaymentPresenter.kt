/*
 * Loads the user's saved cards for a store from the web service and opens the card details screen
 * for a chosen card. loadUserCards shows the loading group, then its subscriber hides it on
 * completion or error and either fills the empty state or stores the list in cards and hands it to
 * the fragment. onUseCardClicked reads cards by the same position the pager uses, so it depends on
 * a loaded, non-empty list. onCreate feeds the store LiveData through CachedLiveData to an
 * OnOrOfflineObserver. Every UI change goes through runWhenAttached, so results that arrive while
 * no fragment is attached are dropped.
 */
package com.ellenia.direto.presenters

import android.content.Intent
import android.os.Bundle
import android.transition.Explode
import android.transition.TransitionSet
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.constraintlayout.widget.Group
import androidx.viewpager.widget.ViewPager
import com.ellenia.direto.activities.CardDetailsActivity
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.fragments.CardSelectedFragment
import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.CardsResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.CachedLiveData
import com.ellenia.direto.utils.CachedLiveDataObserveClosure
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.utils.UnexpectedResponse
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.direto.widgets.RoundCornersButton
import com.ellenia.theReefLoungeBurger.R
import java.lang.ref.WeakReference

class OnOrOfflinePaymentPresenter : SimplePresenter<OnOrOfflinePaymentFragment>() {

    private val storeRepository by lazy {
        StoreRepository()
    }

    /**
     * Lazy, so the store is looked up only when onCreate first reads this, using the store id set
     * at that moment.
     */
    private val storeLiveData by lazy {
        storeRepository.findStore(AppSettings.getInstance().storeId)
    }

    val mAddressRepository by lazy {
        AddressRepository()
    }

    /**
     * Starts empty and is replaced only when a response holds at least one card, so an empty
     * response keeps any earlier list.
     */
    lateinit var cards: List<Card>

    init {
        cards = emptyList()
    }

    fun loadUserCards(store: Store) {
        // Shown before the request starts; onCompleted or onError is what hides it again.
        runWhenAttached {
            (it.findCachedViewById(R.id.loading_group) as Group).visibility = View.VISIBLE
        }
        DeliveryApplication.instance.webservices
            .creditCards(AppSettings.getInstance().brand, store.encodedName)
            .compose(DefaultSchedulers())
            .subscribe(object : OnNextSubscriber<CardsResponse>() {

                override fun onCompleted() {
                    runWhenAttached {
                        it.hideLoading()
                    }
                }

                // The retry action calls loadUserCards again with the same store, which shows the
                // loading group again and sends a new request.
                override fun onError(e: Throwable) {
                    runWhenAttached {
                        it.showError(e) {
                            loadUserCards(store)
                        }
                    }
                    runWhenAttached {
                        it.hideLoading()
                    }
                }

                override fun onNext(cardsResponse: CardsResponse) {
                    // Success needs both the Success status and non-null data; anything else goes
                    // to the message branch below.
                    if (BaseResponseOld.Status.Success == cardsResponse.statusType && cardsResponse.data != null) {
                        val data = cardsResponse.data
                        val creditcards = data!!.creditcards
                        // A null list and an empty list are handled alike: hasCards becomes false,
                        // the title and preview are shown, the card picker is hidden and the
                        // button is relabelled to insert card details.
                        if (creditcards == null || creditcards.isEmpty()) {
                            runWhenAttached {
                                it.hasCards = false
                                (it.findCachedViewById(R.id.title) as DeliveryTextView).visibility = View.VISIBLE
                                it.findCachedViewById(R.id.cardPreview).visibility = View.VISIBLE
                                (it.findCachedViewById(R.id.select_card_group) as Group).visibility = View.GONE
                                (it.findCachedViewById(R.id.insert_card_details_btn) as RoundCornersButton).setText(
                                    it.getString(R.string.insert_card_details)
                                )
                            }
                        } else {
                            cards = creditcards.toList()
                            runWhenAttached {
                                it.showCards(cards)
                            }
                        }
                    } else {
                        // A non-empty server message is shown without a retry; with no message the
                        // response counts as unexpected and the retry action is offered.
                        val message = cardsResponse.message
                        if (!message.isNullOrEmpty()) {
                            runWhenAttached {
                                it.showMessage(message)
                            }
                        } else {
                            runWhenAttached {
                                it.showError(UnexpectedResponse()) {
                                    loadUserCards(store)
                                }
                            }
                        }
                    }
                }

            })
    }

    /**
     * position must be valid for both cards and the adapter's views; otherwise the list lookup
     * throws, and a pager adapter that is not a CardsAdapter makes the cast fail.
     */
    fun onUseCardClicked(position: Int) {
        runWhenAttached {
            val card = cards[position]
            val viewPager = it.findCachedViewById(R.id.cards_viewpager) as ViewPager
            val adapter = viewPager.adapter as OnOrOfflinePaymentFragment.CardsAdapter
            // The adapter keeps pages behind weak references, so root is null when that page was
            // never built or has been collected; the launch then uses plain options with no shared
            // element.
            val root = adapter.views.get(position)?.get()
            var compat = if (root != null) {
                // Every page the pager currently holds gets the same transition name on its card
                // preview, not just the chosen one.
                for (i in 0 until (it.findCachedViewById(R.id.cards_viewpager) as ViewPager).childCount) {
                    val cardView = (it.findCachedViewById(R.id.cards_viewpager) as ViewPager)
                        .getChildAt(i)
                        .findViewById<View>(R.id.cardPreview)
                    cardView.transitionName = (it.getString(R.string.card_preview_transition_name))
                }

                // While the card preview moves to the new screen, the two buttons explode out as
                // the exit transition.
                it.activity!!.window?.exitTransition = TransitionSet().addTransition(
                    Explode()
                        .addTarget(R.id.insert_card_details_btn)
                        .addTarget(R.id.pay_offline_btn))

                // Only the chosen page's preview is paired with the transition name, so that view
                // becomes the shared element.
                val cardView = root.findViewById<View>(R.id.cardPreview)
                cardView.transitionName = it.getString(R.string.card_preview_transition_name)

                val compase = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    it.activity!!,
                    Pair.create<View, String>(cardView, cardView.transitionName)
                )

                compase
            } else {
                null
            }

            if (compat == null) {
                compat = ActivityOptionsCompat.makeBasic()
            }

            // The keyboard is hidden before the launch.
            hideKeyboard(it.activity, it.view)
            val activity = it.activity!!
            val fallbackAddress = it.fallbackAddress
            val intent = Intent(activity, CardDetailsActivity::class.java)
            intent.putExtra("fragment_name", CardSelectedFragment::class.java.name)
            intent.putExtra("address_fallback", fallbackAddress)
            intent.putExtra("card", card)
            // This is started from the fragment with request code 3, so the result comes back to
            // the fragment. The extras are fragment_name, address_fallback and card.
            it.startActivityForResult(intent, 3, compat.toBundle())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked cast lets the typed store LiveData go into the wrapper, which takes
        // LiveData<Any>.
        val data = CachedLiveData(storeLiveData as LiveData<Any>)
        val observer = OnOrOfflineObserver(this, 0)
        // Deliver the cached value directly when this presenter is already the registered owner
        if (data.value != null && data.owner.get() != null && data.owner.get() == this) {
            observer.onChanged(data.value)
        } else {
            // Otherwise this presenter becomes the owner through a weak reference and observes
            // with its own lifecycle, through CachedLiveDataObserveClosure.
            data.owner = WeakReference(this)
            data.liveData.observe(this, CachedLiveDataObserveClosure(data, observer as Observer<Any>))
        }
    }
}
