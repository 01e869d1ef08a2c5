package app.mainactivity.observers

import com.torritra.models.statecall.MemberGroupItem

/** Writes an on-site member group as its id when the groups are joined into ON_SITE_GROUPS. */
object OnSiteGroupFormatter : (MemberGroupItem?) -> CharSequence {
    override fun invoke(group: MemberGroupItem?): CharSequence = group?.id ?: ""
}
