package fragments

/** Home screen: the agenda tab, which is app.ui.AgendaFragment (the event's sessions); MainActivity names it under this name. */
typealias AgendaFragment = app.ui.AgendaFragment
