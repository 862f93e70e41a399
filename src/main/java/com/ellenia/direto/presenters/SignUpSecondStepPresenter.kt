package com.ellenia.direto.presenters

import android.app.Activity
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.model.wrapper.SignUpResponse
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.theReefLoungeBurger.R
import rx.Subscriber

class SignUpSecondStepPresenter : SimplePresenter<SignUpSecondStepFragment>() {

    private class SignUpSecondStepPresenterOnLoadStoreClosure2(private val presenter: SignUpSecondStepPresenter) : (BrandSetting?) -> Unit {

        override fun invoke(it: BrandSetting?) {
            presenter.documentRequired = it?.docSignupRequirement == BrandSetting.SignupRequirement.REQUIRED
            presenter.birthdayRequired = it?.dobSignupRequirement == BrandSetting.SignupRequirement.REQUIRED
            presenter.runWhenAttached(SignUpSecondStepPresenterOnLoadStoreClosure2x1(it))
        }
    }

    private val userRepository by lazy(SignUpSecondStepPresenterUserRepositoryClosure2)
    private val storeRepository by lazy(SignUpSecondStepPresenterStoreRepositoryClosure2)

    var documentRequired = false
    var birthdayRequired = false

    class SignUpSecondStepPresenterOnProcessLoginClosure2(val presenter: SignUpSecondStepPresenter) : Subscriber<Any>() {

        override fun onCompleted() {
            presenter.runWhenAttached {
                it.showLoading()
            }
        }

        override fun onError(e: Throwable) {
            presenter.runWhenAttached {
                it.showLoading()
            }

            presenter.runWhenAttached {
                it.showMessage(presenter.application.getString(R.string.generic_error))
            }
        }

        override fun onNext(o: Any) {
            val response = o as LoginResponse

            if (response.statusType == BaseResponseOld.Status.Fail || response.statusType == BaseResponseOld.Status.Error) {
                when (response.code) {
                    SignUpResponse.CODE_DUPLICATE_DOCUMENT -> presenter.runWhenAttached(
                        SignUpSecondStepPresenterOnGotResponseClosure(
                            presenter
                        )
                    )
                    SignUpResponse.CODE_DUPLICATE_EMAIL -> presenter.runWhenAttached(
                        SignUpSecondStepPresenterOnGotResponseClosure2(
                            presenter
                        )
                    )
                    else -> presenter.runWhenAttached(
                        SignUpSecondStepPresenterOnGotResponseClosure3(
                            presenter
                        )
                    )
                }
                return
            }

            presenter.userRepository.login(response.data!!.user!!, response.data!!.token!!.token!!) {
                presenter.runWhenAttached {
                    it.hostActivity.setResult(Activity.RESULT_OK)
                    it.hostActivity.finish()
                }
            }
        }

    }

    private object SignUpSecondStepPresenterUserRepositoryClosure2 : () -> UserRepository {

        override fun invoke(): UserRepository {
            return UserRepository()
        }
    }

    private object SignUpSecondStepPresenterStoreRepositoryClosure2 : () -> StoreRepository {

        override fun invoke(): StoreRepository {
            return StoreRepository()
        }
    }

}
