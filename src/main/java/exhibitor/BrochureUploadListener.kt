package exhibitor

import app.callback.TaskDispatcher
import app.ui.EventFragment
import com.torritra.models.image.UrlListsItem
import com.torritra.models.virtualBooth.ProductFilesModel

/**
 * A brochure upload's success (TaskDispatcher kind 27): the uploaded brochure joins [fragment]'s brochures
 * and TaskDispatcher kind 28 shows it in the last row, with the upload button disabled.
 */
class BrochureUploadListener(private val fragment: EventFragment) : (UrlListsItem) -> Unit {
    override fun invoke(urlData: UrlListsItem) {
        val file = ProductFilesModel(fragment.brochureFileName, urlData.uploadURL)
        fragment.brochureFiles.add(file)
        TaskDispatcher(fragment, file).run()
        (fragment as? app.exhibitor.ExhibitorResourcesFragment)?.saveBrochures()
    }
}
