package oc

/** The two buttons of a dialog shown by `UiUtils.showAlertDialog`. */
interface DialogClickListener {
    fun onPositiveClick()
    fun onNegativeClick()
}
