/*
 * A checkout payment screen that lets the user pay offline or pick or add a card. setupViews must
 * run first: it reads the fallback address, measures the screen width that showCards divides by,
 * wires the buttons and applies the app color. showCards swaps the single card preview for a pager
 * of cards. openCardDetails launches the card form with request code 3, and onActivityResult
 * passes a cancelled result's fallback address up to the host activity.
 */
package com.ellenia.direto.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewpager.widget.ViewPager
import app.listeners2.MultiListener
import app.listeners2.OnOrOfflinePaymentClickListener
import com.ellenia.direto.activities.CardDetailsActivity
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.cardClickHandler
import com.ellenia.direto.extensions.setButtonColor
import com.ellenia.direto.extensions.setupToolbar
import com.ellenia.direto.extensions.trackerFor
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.OnOrOfflinePaymentPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.SimplePagerAdapter
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.widgets.RoundCornersButton
import com.ellenia.theReefLoungeBurger.R
import com.jakewharton.rxbinding.support.v4.view.RxViewPager
import com.viewpagerindicator.CirclePageIndicator

class OnOrOfflinePaymentFragment : BasePresenterFragment() {
    /**
     * This comes from the "address_fallback" argument and is replaced when the card form returns
     * cancelled with extras.
     */
    var fallbackAddress: Address? = null
    /**
     * Set to true by showCards; nothing in this class sets it back to false.
     */
    var hasCards: Boolean = false
    /**
     * Width in pixels, which stays 0 until setupViews runs or when there is no activity to
     * measure.
     */
    var screenWidth: Int = 0

    /**
     * The view is looked up again on every call rather than cached, and requireView throws if the
     * view does not exist yet.
     */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)

    override fun createPresenter(): BasePresenter = OnOrOfflinePaymentPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A tracking event is sent each time the view is created, not only on the first visit.
        trackerFor(this).track("checkout", "payment_view")
        return inflater.inflate(R.layout.fragment_on_or_off_payment, container, false)
    }

    override fun setupViews() {
        // This is null when there are no arguments or the key is absent.
        fallbackAddress = arguments?.run { getParcelable<Address>("address_fallback") }

        val displayMetrics = DisplayMetrics()

        // If the activity is missing, the metrics keep their default width of 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        screenWidth = displayMetrics.widthPixels

        view!!.findViewById<Toolbar>(R.id.toolbar).setupToolbar(appCompatActivity)

        // All four views share one listener class, and the index from 0 to 3 tells them apart.
        // Card pages set in showCards reuse index 3.
        view!!.findViewById<RoundCornersButton>(R.id.pay_offline_btn).setOnClickListener(OnOrOfflinePaymentClickListener(this, 0))

        view!!.findViewById<AppCompatButton>(R.id.add_card_btn).setOnClickListener(OnOrOfflinePaymentClickListener(this, 1))

        view!!.findViewById<View>(R.id.cardPreview).setOnClickListener(OnOrOfflinePaymentClickListener(this, 2))

        view!!.findViewById<RoundCornersButton>(R.id.insert_card_details_btn).setOnClickListener(OnOrOfflinePaymentClickListener(this, 3))

        // Coloring is skipped when the fragment has no context, and the ContextCompat calls below
        // rely on this check.
        if (context != null) {
            StatusBarColor.instance.setStatusBarColor2(activity, AppSettings.instance.color, true)

            view!!.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(AppSettings.instance.color)
            view!!.findViewById<RoundCornersButton>(R.id.insert_card_details_btn).run {
                setButtonColor(this, AppSettings.instance.color)
            }

            // The drawable is wrapped so the tint can be applied through the compat wrapper, and
            // it becomes the add-card button's start icon below.
            val wrapperBackDrawable = DrawableCompat.wrap(resources.getDrawable(R.drawable.ic_add_circle_black_24px))

            wrapperBackDrawable.setTint(AppSettings.instance.color)

            view!!.findViewById<CirclePageIndicator>(R.id.cards_viewpager_indicator).apply {
                setFillColor(ContextCompat.getColor(this@OnOrOfflinePaymentFragment.context!!, R.color.black))
                setPageColor(ContextCompat.getColor(this@OnOrOfflinePaymentFragment.context!!, R.color.gray50))
            }

            view!!.findViewById<AppCompatButton>(R.id.add_card_btn).setCompoundDrawablesWithIntrinsicBounds(
                    wrapperBackDrawable,
                    null, null, null)
        }
    }

    fun openCardDetails() {
        // Nothing happens when the fragment is detached from its activity.
        activity?.also { fragmentActivity ->
            trackerFor(this).track("checkout", "add_card")

            view!!.findViewById<View>(R.id.cardPreview).run {
                // The name must be set before the pair below, because the pair reads it back as
                // the shared-element key.
                transitionName = getString(R.string.card_preview_transition_name)
            }

            ActivityOptionsCompat.makeSceneTransitionAnimation(
                    fragmentActivity,
                    androidx.core.util.Pair(
                            view!!.findViewById<View>(R.id.cardPreview),
                            view!!.findViewById<View>(R.id.cardPreview).transitionName
                    )
            ).also {
                Intent(fragmentActivity, CardDetailsActivity::class.java).apply {
                    // This tells the card details activity which fragment to host.
                    putExtra("fragment_name", NewCardFragment::class.java.name)

                    // Request code 3 is started from the fragment, so the result comes back to
                    // this fragment's onActivityResult.
                    startActivityForResult(this, 3, it.toBundle())
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun showCards(cards: List<Card>) {
        hasCards = true

        // Any width beyond the maximum card width plus three paddings becomes extra side padding,
        // never negative. For example, with a width of 1080, a maximum of 800 and a padding of 24:
        // max(0, 1080 − 800 − 72) = 208, so horizontalPadding = 232 and pageWidth ≈ 1 − 232/1080 ≈
        // 0.785.
        val totalHorizontalPadding = Math.max(0, screenWidth
                - resources.getDimensionPixelSize(R.dimen.card_preview_max_width)
                - resources.getDimensionPixelSize(R.dimen.card_default_padding) * 3)

        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.card_default_padding) + totalHorizontalPadding

        // This is the fraction of the pager width given to each page, used only when there are
        // several cards.
        val pageWidth = 1 - horizontalPadding / screenWidth.toFloat()

        // The single preview is hidden in favour of the pager group, and the main button's label
        // changes to "use this card".
        view!!.findViewById<View>(R.id.cardPreview).visibility = View.GONE
        view!!.findViewById<Group>(R.id.select_card_group).visibility = View.VISIBLE
        view!!.findViewById<RoundCornersButton>(R.id.insert_card_details_btn).text = getString(R.string.use_this_card)

        // This is passed to the adapter as its per-page block. Its view parameter is the page's
        // view, not the fragment's. It runs the shared card click handler and then points the
        // page's preview at index 3.
        val wrappedClick: (Card, View) -> Unit = { card, view ->
            cardClickHandler(this).invoke(card, view)
            view.findViewById<View>(R.id.cardPreview).setOnClickListener(OnOrOfflinePaymentClickListener(this, 3))

            if (cards.size > 1) {
                // With several cards, each page preview gets a fixed maximum height so that the
                // narrower pages line up.
                view.findViewById<View>(R.id.cardPreview).layoutParams.height = resources.getDimensionPixelSize(R.dimen.card_preview_max_height)
            }
        }

        view!!.findViewById<ViewPager>(R.id.cards_viewpager).adapter = CardsAdapter(cards, R.layout.card_preview_wrapper, pageWidth, wrappedClick)

        view!!.findViewById<ViewPager>(R.id.cards_viewpager).run {
            // Each page selection is forwarded to the multi-listener with index 5.
            RxViewPager.pageSelections(this)
                    .subscribe(MultiListener(this@OnOrOfflinePaymentFragment, 5))
        }

        if (cards.size > 1) {
            view!!.findViewById<CirclePageIndicator>(R.id.cards_viewpager_indicator).visibility = View.VISIBLE
            // The indicator is shown and bound to the pager only when there is more than one card
            // to page through.
            view!!.findViewById<CirclePageIndicator>(R.id.cards_viewpager_indicator).setViewPager(view!!.findViewById(R.id.cards_viewpager))

            // Passing null removes any page transformer.
            view!!.findViewById<ViewPager>(R.id.cards_viewpager).setPageTransformer(false, null)
        } else {
            view!!.findViewById<CirclePageIndicator>(R.id.cards_viewpager_indicator).visibility = View.GONE
        }
    }

    override fun showMessage(message: String?) {
        // This throws if the fragment is no longer attached to an activity.
        Toast.makeText(activity!!, message, Toast.LENGTH_LONG).show()
    }

    override fun showLoading() {
        view!!.findViewById<Group>(R.id.loading_group).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view!!.findViewById<Group>(R.id.loading_group).visibility = View.GONE
        // After the group is hidden, the parent is asked to lay out again so the surrounding views
        // fill the freed space.
        view!!.findViewById<Group>(R.id.loading_group).parent.requestLayout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only cancelled returns from the card form that carry extras are handled. The address,
        // which may be null if the key is missing, becomes this activity's cancelled result, so it
        // travels one more level up.
        if (requestCode == 3 && resultCode == Activity.RESULT_CANCELED) {
            data?.extras?.let {
                fallbackAddress = it.getParcelable<Address>("address_fallback")

                Intent().run {
                    putExtra("address_fallback", fallbackAddress)
                    activity?.setResult(Activity.RESULT_CANCELED, this)
                }
            }
        }
    }

    class CardsAdapter(
            val cards: List<Card>,
            layoutId: Int,
            private val pageWidth: Float,
            block: (Card, View) -> Unit
    ) : SimplePagerAdapter<Card>(cards, layoutId, block) {

        /**
         * A single card takes the whole pager width, while several cards use the narrower fraction
         * so the neighbouring cards peek in.
         */
        override fun getPageWidth(position: Int): Float {
            return if (cards.size > 1) pageWidth else 1f
        }
    }
}
