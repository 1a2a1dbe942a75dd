/*
 * Binds the login screen: a login form and a password-update form, their text fields, and nine
 * help and social link views. setThemeData touches only the six social icons and never the three
 * help links. One listener serves all nine links, so it must tell them apart by view id.
 */
package com.apps.project.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.util.CommonUtils
import com.apps.project.R
import com.apps.project.data.responses.ThemeResponse
import com.google.android.material.textfield.TextInputLayout

class FragmentLoginBinding(private val rootView: View) : ViewBinding {
    val loginTvVersion: TextView = rootView.findViewById(R.id.loginTvVersion)
    val loginBtnLogin: TextView = rootView.findViewById(R.id.loginBtnLogin)
    val etUsername: EditText = rootView.findViewById(R.id.etUsername)
    val etPassword: EditText = rootView.findViewById(R.id.etPassword)
    val etNewPassword: EditText = rootView.findViewById(R.id.etNewPassword)
    val loginClLoginForm: View = rootView.findViewById(R.id.loginClLoginForm)
    val loginClUpdatePasswordForm: View = rootView.findViewById(R.id.loginClUpdatePasswordForm)
    val loginTilUsername: TextInputLayout = rootView.findViewById(R.id.loginTilUsername)
    val loginTilPassword: TextInputLayout = rootView.findViewById(R.id.loginTilPassword)
    /**
     * The order here matters. The help views take indices 0 to 2, and the six icons take 3 to 8 in
     * the same order as the theme links in setThemeData, so moving an entry changes which link
     * controls which icon.
     */
    private val links = listOf(R.id.tv_help, R.id.tv_help1, R.id.tv_help2, R.id.ivTwitter, R.id.ivInstagram, R.id.ivFacebook,
        R.id.ivWhatsapp, R.id.ivYoutube, R.id.ivTelegram).map { rootView.findViewById<View>(it) }

    override fun getRoot() = rootView

    /** Shows only the social links that the theme holds. */
    fun setThemeData(theme: ThemeResponse) = with(theme.data) {
        listOf(twitterLink, instagramLink, facebookLink, whatsappLink, youtubeLink, telegramLink)
            .forEachIndexed { i, link -> CommonUtils.setVisible(links[i + 3], link.isNotEmpty()) }
    }

    fun setBgColor(color: Int) = rootView.setBackgroundColor(color)

    fun setClickListener(listener: View.OnClickListener) = links.forEach { it.setOnClickListener(listener) }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentLoginBinding(inflater.inflate(R.layout.fragment_login, parent, attach))
    }
}
