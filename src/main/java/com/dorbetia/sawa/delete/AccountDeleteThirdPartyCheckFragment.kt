/*
 * Shows a re-authentication step in account deletion for users who signed in with Facebook or
 * Google. The type given to create is read back in onViewCreated, where it picks the icon and
 * subtitle and is kept in type for the button handler. The handler starts the matching sign-in
 * flow. A Facebook result reaches an observer of the helper's signInLiveData, and a Google result
 * reaches the activity-result launcher's callback. Both the observer and the callback receive this
 * fragment.
 */
package com.dorbetia.sawa.delete

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentAccountDeleteThirdPartyCheckBinding
import com.dorbetia.pk.arab.databinding.LayoutAccountDeleteBottomFeedbackBinding
import com.dorbetia.sawa.account.data.FacebookSignInHelper
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.bean.UserModeLoginTypeEnum
import com.dorbetia.sawa.fqa.FqaActivity
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.button.MaterialButton

class AccountDeleteThirdPartyCheckFragment : BaseFragment() {

    private val binding : FragmentAccountDeleteThirdPartyCheckBinding by viewBinding()
    /**
     * Scoped to the hosting activity, so every fragment of that activity using activityViewModels
     * gets the same instance.
     */
    val viewModel: AccountDeleteViewModel by activityViewModels()

    /**
     * Set from the argument in onViewCreated and read on each button click; a value matching
     * neither login type gives the button no action.
     */
    var type = ""
    private var facebookSignInHelper : FacebookSignInHelper? = null

    companion object {
        private const val KEY_SECURE_CHECK_TYPE = "key_secure_check_type"
        /**
         * Putting the type in arguments lets it survive fragment recreation, since Android
         * restores a fragment's arguments.
         */
        fun create(type : String) : AccountDeleteThirdPartyCheckFragment {
            return AccountDeleteThirdPartyCheckFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SECURE_CHECK_TYPE, type)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument, type keeps its default and the icon and subtitle stay as the layout
        // defines them.
        arguments?.getString(KEY_SECURE_CHECK_TYPE)?.let {
            type = it
            if (it == UserModeLoginTypeEnum.FACEBOOK.type) {
                binding.ivIcon.setImageResource(R.drawable.ic_facebook)
                binding.secureCheckType.setText(R.string.account_delete_secure_check_third_party_sub_title_facebook)
            } else if (it == UserModeLoginTypeEnum.GOOGLE.type) {
                binding.ivIcon.setImageResource(R.drawable.ic_google)
                binding.secureCheckType.setText(R.string.account_delete_secure_check_third_party_sub_title_google)
            }
        }
        binding.root.findViewById<MaterialButton>(R.id.secureCheckBtn).setAntiShakeListener {
            if (type == UserModeLoginTypeEnum.FACEBOOK.type) {
                // Each click builds a new helper and callback manager, then registers a new
                // callback and a new observer.
                facebookSignInHelper = FacebookSignInHelper(false)
                FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
                val callbackManager = CallbackManager.Factory.create()
                facebookSignInHelper?.apply {
                    LoginManager.getInstance().registerCallback(callbackManager, callback)
                    // Observes with viewLifecycleOwner so the observer is dropped when the view is
                    // destroyed.
                    signInLiveData.observe(viewLifecycleOwner, AccountDeleteThirdPartyCheckFacebookObserver(this@AccountDeleteThirdPartyCheckFragment))
                    // Login results go to the helper's callback through callbackManager, so the
                    // registration above must come before this call.
                    LoginManager.getInstance().logInWithReadPermissions(this@AccountDeleteThirdPartyCheckFragment, callbackManager, FacebookSignInHelper.PERMISSIONS)
                }
            } else if (type == UserModeLoginTypeEnum.GOOGLE.type) {
                val gso: GoogleSignInOptions =
                    GoogleSignInOptions
                        .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID")
                        .build()
                // The launcher is registered in a property initializer, which runs when the
                // fragment is constructed. That is early enough for registerForActivityResult,
                // which must be called before the fragment is created.
                launcher.launch(GoogleSignIn.getClient(requireActivity(), gso).signInIntent)
            }
        }
        // The feedback layout is bound onto the same root view, so its goFeedBack view must exist
        // inside this fragment's layout.
        LayoutAccountDeleteBottomFeedbackBinding.bind(binding.root).goFeedBack.setAntiShakeListener {
            startActivity(Intent(context,FqaActivity::class.java))
        }
    }
    // Google sign-in result: the returned id token goes to the secure check
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), AccountDeleteThirdPartyCheckGoogleResultCallback(this)
    )
}
