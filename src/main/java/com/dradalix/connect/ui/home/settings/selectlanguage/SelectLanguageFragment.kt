/*
 * Lets the user switch the app language between English and German from settings. bindData reads
 * the stored language from the session, marks the matching radio image and attaches click
 * handlers. Each tap updates the selection, redraws the marks and sends a ChangeLanguageRequest
 * through AuthViewModel. When the view model's LiveData reports response code 1, the locale is
 * updated and the app restarts from SplashActivity with all activities finished.
 */
package com.dradalix.connect.ui.home.settings.selectlanguage

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.ChangeLanguageRequest
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.SplashActivity
import com.dradalix.connect.ui.authentication.AuthViewModel
import com.dradalix.connect.util.LanguageOption
import com.dradalix.connect.util.LocaleManager
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import kotlinx.android.synthetic.main.fragment_select_language.*
import javax.inject.Inject

class SelectLanguageFragment : BaseFragment() {

    @Inject
    lateinit var localeManager: LocaleManager

    private lateinit var viewModel: AuthViewModel
    /**
     * Null until bindData runs, and the methods that dereference it with !! rely on bindData
     * having set it first.
     */
    private var selectedLanguage: LanguageOption? = null

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[AuthViewModel::class.java]
        // Registered once in onCreate with the fragment itself as lifecycle owner, so the observer
        // lives as long as the fragment rather than its view.
        observeLiveData()
    }

    override fun createLayout(): Int = R.layout.fragment_select_language

    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite, true)
        toolbar.showBackButton(isShow = false)
        toolbar.showToolbar(false)
        setUpToolbar()

        // A blank stored language falls back to English; otherwise the stored ISO code is mapped
        // back to its option.
        selectedLanguage = if (session.language.isNotBlank()) LanguageOption.getFromISOCode(session.language)
        else LanguageOption.ENGLISH

        manageView()
        setUpViewListener()
    }

    private fun observeLiveData() {
        viewModel.changeLanguageLiveData.observe(this@SelectLanguageFragment, ::changeLanguageSuccessResponse)
    }

    private fun changeLanguageSuccessResponse(response: ResponseBody<Any>) {
        // The loader is hidden for any response code, and on other codes the radio mark stays as
        // the tap set it.
        hideLoader()
        // 1 marks a successful response
        if (response.responseCode == 1) {
            localeManager.updateLocale(requireContext(), selectedLanguage!!, true)
            // Restarting from SplashActivity and finishing all activities lets every screen be
            // recreated under the new locale.
            navigator.loadActivity(SplashActivity::class.java)
                .byFinishingAll()
                .start()
        }
    }

    private fun callChangeLanguageAPI() {
        val request = ChangeLanguageRequest(language = selectedLanguage!!.isoCode)
        showLoader()
        viewModel.changeLanguage(request)
    }

    private fun setUpToolbar() {
        toolbarMain.setNavigationOnClickListener { navigator.goBack() }
        textViewTitle.text = getString(R.string.settings_language)
    }

    private fun setUpViewListener() {
        viewEnglish.setSafeOnClickListener {
            selectedLanguage = LanguageOption.ENGLISH
            manageView()
            callChangeLanguageAPI()
        }

        viewGerman.setSafeOnClickListener {
            selectedLanguage = LanguageOption.GERMAN
            manageView()
            callChangeLanguageAPI()
        }
    }

    private fun manageView() {
        if (selectedLanguage!! == LanguageOption.ENGLISH) {
            ivEnglish.setImageResource(R.drawable.ic_rb_selected)
            ivGerman.setImageResource(R.drawable.ic_rb_unselected)
        } else {
            ivGerman.setImageResource(R.drawable.ic_rb_selected)
            ivEnglish.setImageResource(R.drawable.ic_rb_unselected)

        }
    }
}
