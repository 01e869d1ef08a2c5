package app.ui

/**
 * A screen that shows a session's or a booth's polls. Its host says, through the argument
 * "canManagePolls", whether the viewer manages them (publishes, ends, shows results) or votes.
 */
open class ServiceComponent : BaseFragment() {
    fun canManagePolls(): Boolean = arguments?.getBoolean(CAN_MANAGE_POLLS, false) ?: false

    companion object {
        const val CAN_MANAGE_POLLS = "canManagePolls"
    }
}
