package toolbar

/** The home toolbar's helper; the home screen holds one, and nothing calls into it yet. */
class ToolbarHelper
