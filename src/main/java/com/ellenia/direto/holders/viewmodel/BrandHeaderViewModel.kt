/*
 * Turns a brand header cell's data into LiveData for the header view: background, button text,
 * logo corner radius, square and non-square flags, subtitle, and a LayoutInfo bundle. All values
 * are sent with postValue, so they reach observers later on the main thread. The constructor
 * registers userObserver on the user LiveData with observeForever. detachObservers must be called
 * to remove it, or it stays registered beyond this model.
 */
package com.ellenia.direto.holders.viewmodel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.dp
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.viewmodel.data.BrandCellData
import app.observers.ViewUpdateObserver

class BrandHeaderViewModel(
    data: BrandCellData.Header,
    val brandViewModel: BrandViewModel
) : BaseViewModel() {
    /**
     * Created on first access. The init block accesses it, so the repository is always built when
     * the model is constructed.
     */
    private val userRepositoryLazy: Lazy<UserRepository> = lazy {
        UserRepository()
    }
    private val userRepository: UserRepository
        get() = userRepositoryLazy.value

    /**
     * Groups what the header layout needs in one post: logo URL, background image, parsed color
     * and square flag.
     */
    data class LayoutInfo(
        val logo: String?,
        val background: String?,
        val color: Int?,
        val isSquare: Boolean
    )

    var user: User? = null
    val background = MutableLiveData<String>()
    val logo = MutableLiveData<String>()
    val cornerRadius = MutableLiveData<Int>()
    val isSquare = MutableLiveData<Boolean>()
    val isNotSquare = MutableLiveData<Boolean>()
    val subtitle = MutableLiveData<String>()
    val layoutInfo = MutableLiveData<LayoutInfo>()
    val visible = MutableLiveData<String>()
    val enabled = MutableLiveData<Boolean>()
    val clickable = MutableLiveData<Boolean>()

    val userObserver: Observer<Any?> = ViewUpdateObserver(this, 10)

    init {
        // This writes the field, because the local val background below is not declared yet. After
        // that line, background means the settings image, which goes into LayoutInfo.
        background.postValue(data.header)
        // Logos count as square when settings or the flag is missing.
        val isLogoSquare = data.settings?.logoIsSquare ?: true
        val background = data.settings?.headerBackgroundImage
        // let, not ?.let, is used, so null and "" both give a null color. Any other text must be a
        // color string Color.parseColor accepts, or it throws IllegalArgumentException.
        val color = data.settings?.headerBackgroundColor.let {
            if (it.isNullOrEmpty()) {
                null
            } else {
                Color.parseColor(it)
            }
        }
        if (isLogoSquare) {
            cornerRadius.postValue(50.dp)
        } else {
            cornerRadius.postValue(32.dp)
        }

        val logo = data.logo
        // A logo counts only if it is non-empty and not the placeholder file. Otherwise both shape
        // flags are false, the brand name becomes the subtitle, and the radius is forced to 32.dp.
        // Being posted last, that overrides the 50.dp sent for square logos.
        if (!logo.isNullOrEmpty() && !logo.contains("placeholder_logo.png")) {
            isSquare.postValue(isLogoSquare)
            isNotSquare.postValue(!isLogoSquare)
            subtitle.postValue("")
        } else {
            isSquare.postValue(false)
            isNotSquare.postValue(false)
            subtitle.postValue(data.name)
            cornerRadius.postValue(32.dp)
        }
        layoutInfo.postValue(
            LayoutInfo(
                logo = data.logo,
                background = background,
                color = color,
                isSquare = isLogoSquare
            )
        )
        // this is needed because the local logo shadows the field. The field gets the button text,
        // not the logo URL.
        this.logo.postValue(data.buttonText)
        userRepository.userLiveData.observeForever(userObserver)
    }

    /**
     * Undoes the observeForever from init. It must run when the model is discarded.
     */
    override fun detachObservers() {
        userRepository.userLiveData.removeObserver(userObserver)
    }
}
