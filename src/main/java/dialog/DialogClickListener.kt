package dialog

/** The two answers of a confirmation dialog. */
interface DialogClickListener {
    fun onConfirm()
    fun onCancel()
}
