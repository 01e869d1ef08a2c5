package html

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Renders the list tags that Html.fromHtml leaves out on older platforms: each <li> starts a new
 * line with a bullet, or with its number inside an <ol>.
 */
class HtmlTagHandler : Html.TagHandler {
    // One entry per open list: -1 for <ul>, else the last number used in that <ol>.
    private val lists = ArrayDeque<Int>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        when (tag.lowercase()) {
            "ul" -> if (opening) lists.addLast(-1) else lists.removeLastOrNull()
            "ol" -> if (opening) lists.addLast(0) else lists.removeLastOrNull()
            "li" -> if (opening) {
                if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
                val number = lists.removeLastOrNull() ?: -1
                if (number < 0) {
                    lists.addLast(-1)
                    output.append("• ")
                } else {
                    lists.addLast(number + 1)
                    output.append("${number + 1}. ")
                }
            }
        }
    }
}
