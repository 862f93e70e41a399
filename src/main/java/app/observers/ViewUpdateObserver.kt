package app.observers

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellenia.direto.activities.WebviewActivity
import com.ellenia.direto.extensions.tintBackground
import com.ellenia.direto.helpers.VersionHelper
import com.ellenia.direto.holders.BrandSecondStepHeaderViewHolder
import com.ellenia.direto.holders.BrandStoreViewHolder
import com.ellenia.direto.holders.InstallmentViewHolder
import com.ellenia.direto.holders.LoyaltyViewHolder
import com.ellenia.direto.holders.MenuCategoryViewHolder
import com.ellenia.direto.holders.OptionsPropertyViewHolder
import com.ellenia.direto.holders.OrderStatusViewHolder
import com.ellenia.direto.holders.SchedulerDateViewHolder
import com.ellenia.direto.holders.SchedulerHourViewHolder
import com.ellenia.direto.holders.viewmodel.BrandHeaderViewModel
import com.ellenia.direto.holders.viewmodel.BrandSecondStepHeaderViewModel
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.`GlideListenerIdlingResource$Listener`
import com.ellenia.direto.utils.ImageUrlHandler
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.OptionsPropertyViewModel
import com.ellenia.direto.widgets.DoubleProgressBar
import com.ellenia.direto.widgets.RoundCornersImageView
import com.ellenia.theReefLoungeBurger.R

/**
 * Serves as one LiveData Observer for many kinds of targets. obj is the object to update, and
 * method picks the branch of onChanged that casts obj and value to the types that branch expects.
 * The caller must pair obj, method and the observed value correctly, because an unexpected type
 * fails with ClassCastException at the cast. Any method number without its own branch falls to the
 * final branch, which treats obj as a ProgressBar.
 */
class ViewUpdateObserver(@JvmField val obj: Any, @JvmField val method: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when(method) {

            6 -> {
                // Method 6 styles an options property row from its status. The status may be null,
                // and null goes to the neutral else branch.
                val holder: OptionsPropertyViewHolder = obj as OptionsPropertyViewHolder
                val status = value as OptionsPropertyViewModel.PropertyStatus?
                OptionsPropertyViewHolder.run {
                    val itemView = holder.itemView
                    when (status) {
                        // In the Error state, the subtitle, the mandatory label and the chosen
                        // label all turn red_warning. The mandatory label is shown and the check
                        // icon is hidden.
                        OptionsPropertyViewModel.PropertyStatus.Error -> {
                            itemView.findViewById<TextView>(R.id.subtitle)
                                .setTextColor(itemView.resources.getColor(R.color.red_warning))
                            itemView.findViewById<TextView>(R.id.mandatoryText)
                                .setTextColor(itemView.resources.getColor(R.color.red_warning))
                            // Each state sets the round_border_10 drawable again before tinting
                            // it, so every status starts from the same rounded border and not from
                            // the previous state's background.
                            itemView.findViewById<TextView>(R.id.mandatoryText)
                                .background = itemView.resources.getDrawable(R.drawable.round_border_10)
                            itemView.findViewById<TextView>(R.id.mandatoryText)
                                .tintBackground(itemView.resources.getColor(R.color.red_warning))
                            itemView.findViewById<TextView>(R.id.chosenText)
                                .setTextColor(itemView.resources.getColor(R.color.red_warning))
                            itemView.findViewById<TextView>(R.id.chosenText)
                                .background = itemView.resources.getDrawable(R.drawable.round_border_10)
                            itemView.findViewById<TextView>(R.id.chosenText)
                                .tintBackground(itemView.resources.getColor(R.color.red_warning))
                            itemView.findViewById<TextView>(R.id.mandatoryText).visibility = View.VISIBLE
                            itemView.findViewById<ImageView>(R.id.checkImageView).visibility = View.GONE
                        }
                        // In the Success state, the subtitle and the chosen label turn jadeGreen.
                        // The mandatory label is tinted warm gray but hidden, and the check icon
                        // is shown in its place.
                        OptionsPropertyViewModel.PropertyStatus.Success -> {
                            val warmGray = ContextCompat.getColor(itemView.context, R.color.warmGray)
                            itemView.findViewById<TextView>(R.id.subtitle)
                                .setTextColor(itemView.resources.getColor(R.color.jadeGreen))
                            itemView.findViewById<TextView>(R.id.mandatoryText).setTextColor(warmGray)
                            itemView.findViewById<TextView>(R.id.mandatoryText)
                                .background = itemView.resources.getDrawable(R.drawable.round_border_10)
                            itemView.findViewById<TextView>(R.id.mandatoryText).tintBackground(warmGray)
                            itemView.findViewById<TextView>(R.id.chosenText)
                                .setTextColor(itemView.resources.getColor(R.color.jadeGreen))
                            itemView.findViewById<TextView>(R.id.chosenText)
                                .background = itemView.resources.getDrawable(R.drawable.round_border_10)
                            itemView.findViewById<TextView>(R.id.chosenText)
                                .tintBackground(itemView.resources.getColor(R.color.jadeGreen))
                            itemView.findViewById<TextView>(R.id.mandatoryText).visibility = View.GONE
                            itemView.findViewById<ImageView>(R.id.checkImageView).visibility = View.VISIBLE
                        }
                        else -> {
                            // Every other status, including null, gives the neutral look: a dark
                            // gray subtitle, warm gray labels, the mandatory label visible and the
                            // check icon hidden.
                            val warmGray = ContextCompat.getColor(itemView.context, R.color.warmGray)
                            itemView.findViewById<TextView>(R.id.subtitle)
                                .setTextColor(itemView.resources.getColor(R.color.darkGray))
                            itemView.findViewById<TextView>(R.id.mandatoryText).setTextColor(warmGray)
                            itemView.findViewById<TextView>(R.id.mandatoryText)
                                .background = itemView.resources.getDrawable(R.drawable.round_border_10)
                            itemView.findViewById<TextView>(R.id.mandatoryText).tintBackground(warmGray)
                            itemView.findViewById<TextView>(R.id.chosenText).setTextColor(warmGray)
                            itemView.findViewById<TextView>(R.id.chosenText)
                                .background = itemView.resources.getDrawable(R.drawable.round_border_10)
                            itemView.findViewById<TextView>(R.id.chosenText).tintBackground(warmGray)
                            itemView.findViewById<TextView>(R.id.mandatoryText).visibility = View.VISIBLE
                            itemView.findViewById<ImageView>(R.id.checkImageView).visibility = View.GONE
                        }
                    }
                }
            }

            0 -> {
                // Method 0 expects a non-null color Int and hands it to StatusBarColor together
                // with the activity. A null value would fail at the cast.
                val activity: WebviewActivity = obj as WebviewActivity
                val colorPrimary = value as Int

                WebviewActivity.run {
                    StatusBarColor.instance.setStatusBarColor2(
                        activity,
                        colorPrimary ,
                        true)
                }
            }

            5 -> {
                val holder: MenuCategoryViewHolder = obj as MenuCategoryViewHolder
                // The observed Boolean is inverted, so true means unavailable. The foreground is
                // cleared only when the category is available and the device runs Marshmallow or
                // later, the level where View.setForeground exists. When the value is true,
                // nothing is changed, so a foreground cleared earlier is not restored here.
                val available = !(value as Boolean)
                MenuCategoryViewHolder.run {
                    if(available && VersionHelper.isMarshmallowOrLater())
                    holder.itemView.findViewById<ConstraintLayout>(R.id.categoryContent).foreground = null
                }
            }

            3 -> {
                val holder: InstallmentViewHolder                = obj as InstallmentViewHolder
                // This uses the same inverted-Boolean rule as method 5, applied to the installment
                // wrapper.
                val available                                    = !(value as Boolean)
                InstallmentViewHolder.run {
                    if(VersionHelper.isMarshmallowOrLater() && available)
                        holder.itemView.findViewById<ConstraintLayout>(R.id.installmentWrapper).foreground = null
                }
            }

            4 -> {
                val holder: LoyaltyViewHolder                    = obj as LoyaltyViewHolder

                // Method 4 passes the data straight to the holder. The cast is non-null, so a null
                // emission throws.
                holder.setupProgressBar(value as DoubleProgressBar.ProgressData)
            }

            2 -> {
                val holder: BrandStoreViewHolder                 = obj as BrandStoreViewHolder
                // Method 2 loads a store logo. The value is a nullable image path that
                // ImageUrlHandler.buildUrl turns into the URL loaded below.
                val logoImage                                    = value as String?

                // Placeholder color: each third of the seed string gives one RGB channel (sum of chars mod 256)
                fun parseArgb(seed: String?): Int {

                    // A null seed gives LTGRAY. For the seed "abcdef", one is 2 and the parts are
                    // "ab", "cd" and "ef". Their sums are 97+98=195, 99+100=199 and 101+102=203,
                    // which gives argb(200,195,199,203). If the length is not a multiple of 3, the
                    // last part takes the remainder. For "ab", one is 0, so red and green are 0
                    // and blue is 195.
                    val seedChar: Int = seed?.let {

                        val rgbMax = 256
                        val one =  it.length / 3

                        val threeParts = listOf(
                            it.substring(0 , one),
                            it.substring(one, one * 2),
                            it.substring(one * 2, it.length)
                        )

                        // The map always yields exactly three sums, which is what lets the list be
                        // destructured into red, green and blue. Each sum mod 256 is already a
                        // valid channel value.
                        val (red, green, blue) = threeParts.map { s ->
                            val list     = s.map    { it.toInt()              }
                            list.sum()   % rgbMax
                        }

                        Color.argb(200, red, green, blue)

                    } ?: Color.LTGRAY

                    return seedChar
                }

                // The placeholder comes from the store name, not the logo, so the same store gets
                // the same color on every bind.
                val placeholderColor = parseArgb(holder.model?.store?.name)
                val options = RequestOptions().centerCrop().placeholder(ColorDrawable(placeholderColor))

                // The load uses the holder's context and targets logo_image with centerCrop and
                // the placeholder. A new listener instance is attached to each request.
                Glide.with(holder.itemView.context)
                    .load(ImageUrlHandler.buildUrl(logoImage))
                    .apply(options)
                    .listener(`GlideListenerIdlingResource$Listener`())
                    .into(holder.itemView.findViewById<RoundCornersImageView>(R.id.logo_image))
            }

            1 -> {
                val holder: BrandSecondStepHeaderViewHolder = obj as BrandSecondStepHeaderViewHolder
                // Method 1 shows the icon resource carried by the emitted value on the
                // nearest-store button.
                val iconAddress    = value as BrandSecondStepHeaderViewModel.IconSearchAddress

                BrandSecondStepHeaderViewHolder.run {
                    holder.itemView.findViewById<ImageView>(R.id.findNearestStoreButtonTextIcon).setImageResource(iconAddress.iconRes)
                }
            }

            10 -> {
                // Method 10 updates a view model rather than a holder. It stores the user, then
                // posts a label and a clickable flag. postValue lets this run off the main thread,
                // and the values are delivered later on the main thread.
                val vm: BrandHeaderViewModel = obj as BrandHeaderViewModel
                val user = value as User?
                vm.user = user
                // With no user, the label asks the person to access their account and the header
                // is not clickable. With a user, it shows the first name and becomes clickable.
                if(user == null){
                    vm.visible.postValue(vm.applicationInstance.getString(R.string.access_account))
                    vm.clickable.postValue(false)
                }else{
                    vm.visible.postValue(user?.firstName)
                    vm.clickable.postValue(true)
                }
            }

            7 -> {
                // Method 7 advances an order status card.
                val holder: OrderStatusViewHolder = obj as OrderStatusViewHolder
                val status = value as BasicOrder.StatusType?

                fun setupItemViewStatusType(status: BasicOrder.StatusType?){
                    holder.statusType = status

                    val blackText = ContextCompat.getColor(holder.itemView.context, R.color.black)

                    // For InTransit, the approved step is first drawn as complete: black text, a
                    // background tinted with the app color and a full progress bar. This way the
                    // approved step looks done even if the Approved status was never observed.
                    if (status == BasicOrder.StatusType
                            .InTransit)
                    {
                        holder.itemView.findViewById<TextView>(R.id.approvedText).setTextColor(blackText)
                        holder.itemView.findViewById<View>(R.id.approvedView).tintBackground(AppSettings.instance
                            .color)
                        holder.itemView.findViewById<ProgressBar>(R.id.progressApproved).progress = 100
                    }

                    // Only Approved and InTransit have a step to animate. Any other status returns
                    // here after statusType has been set.
                    val progressBar = when(status) {
                        BasicOrder.StatusType.Approved
                                     -> holder.itemView.findViewById<ProgressBar>(R.id.progressApproved)
                        BasicOrder.StatusType.InTransit
                                     -> holder.itemView.findViewById<ProgressBar>(R.id.progressReady)
                        else         -> return
                    }

                    val card = when(status) {
                        BasicOrder.StatusType.Approved
                                     -> holder.itemView.findViewById<View>(R.id.approvedView)
                        BasicOrder.StatusType.InTransit
                                     -> holder.itemView.findViewById<View>(R.id.readyView)
                        else         -> return
                    }

                    val text = when(status) {
                        BasicOrder.StatusType.Approved
                                     -> holder.itemView.findViewById<TextView>(R.id.approvedText)
                        BasicOrder.StatusType.InTransit
                                     -> holder.itemView.findViewById<TextView>(R.id.readyText)
                        else         -> return
                    }

                    // The progress bar, card and label of the chosen step are animated together by
                    // the holder.
                    holder.startAnimation(progressBar, card, text)
                }

                OrderStatusViewHolder.run {
                    // Re-emitting the current status does nothing. Once the holder reaches
                    // Canceled, Rejected or Done, every later status is ignored. A null current
                    // status goes to setup. For example, Approved then InTransit animates the
                    // ready step, but Done then Approved changes nothing.
                    val currentItemType = holder.statusType

                    if(currentItemType != status)
                        when(currentItemType) {
                            BasicOrder.StatusType.Canceled,
                            BasicOrder.StatusType.Rejected,
                            BasicOrder.StatusType.Done -> {}
                            else -> setupItemViewStatusType(status)
                        }
                }
            }

            9 -> {
                val holder: SchedulerHourViewHolder          = obj as SchedulerHourViewHolder
                // Method 9 outlines a schedule hour cell. A null value leaves the cell untouched.
                val available                                = value as Boolean?

                SchedulerHourViewHolder.run {

                    if(available != null) {
                        if (available) {
                            // mutate() gives this view its own drawable state, so changing the
                            // stroke does not recolor other cells that share the same background
                            // resource. The cast requires the background to be a GradientDrawable.
                            val background =
                                holder.itemView.findViewById<ImageView>(R.id.scheduleCell).background.mutate() as GradientDrawable
                            // In the available state, the stroke is 5 pixels wide and uses the app
                            // color from AppSettings.
                            background.setStroke(5, AppSettings.instance.color)
                            holder.itemView.findViewById<ImageView>(R.id.scheduleCell).background = background
                        } else {
                            val background =
                                holder.itemView.findViewById<ImageView>(R.id.scheduleCell).background.mutate() as GradientDrawable
                            // In the unavailable state, the stroke keeps the same 5 pixel width
                            // but uses clearGray.
                            background.setStroke(5, ContextCompat.getColor(holder.itemView.context, R.color.clearGray))
                            holder.itemView.findViewById<ImageView>(R.id.scheduleCell).background = background
                        }
                    }
                }
            }

            8 -> {
                // Method 8 applies the same outline rules as method 9 to a schedule date cell.
                val holder: SchedulerDateViewHolder          = obj as SchedulerDateViewHolder
                val available                                = value as Boolean?

                SchedulerDateViewHolder.run {
                    if(available != null) {
                        if (available) {
                            val background =
                                holder.itemView.findViewById<ImageView>(R.id.scheduleCell).background.mutate() as GradientDrawable
                            background.setStroke(5, AppSettings.instance.color)
                            holder.itemView.findViewById<ImageView>(R.id.scheduleCell).background = background
                        } else {
                            val background =
                                holder.itemView.findViewById<ImageView>(R.id.scheduleCell).background.mutate() as GradientDrawable
                            background.setStroke(5, ContextCompat.getColor(holder.itemView.context, R.color.clearGray))
                            holder.itemView.findViewById<ImageView>(R.id.scheduleCell).background = background
                        }
                    }
                }
            }

            else -> {
                // This is the fallback for every other method number. The color filter uses
                // SRC_IN, so the indeterminate drawable takes the given color while keeping its
                // own alpha shape. The Int cast is non-null, so a null value throws.
                val progressBar = obj as ProgressBar
                val color = value as Int
                progressBar.indeterminateDrawable
                    .setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
            }

        }
    }
}
