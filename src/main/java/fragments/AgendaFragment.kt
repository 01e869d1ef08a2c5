package fragments

/** Home screen: the agenda tab, which is app.ui.ScheduleFragment (the event's sessions, refreshed after a change in My Schedule); MainActivity names it under this name. */
typealias AgendaFragment = app.ui.ScheduleFragment
