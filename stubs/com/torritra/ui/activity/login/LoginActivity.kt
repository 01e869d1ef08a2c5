// Stands in for the login screen, which the first commit does not have: the screens that send a
// logged-out user to log in (the home screen's profile button) start this empty activity.
package com.torritra.ui.activity.login

import androidx.appcompat.app.AppCompatActivity

class LoginActivity : AppCompatActivity()
