package exhibitor

import androidx.constraintlayout.motion.widget.z_2
import app.ui.EventFragment
import com.torritra.models.image.UrlListsItem
import com.torritra.models.virtualBooth.ProductFilesModel

/**
 * A brochure upload's success (z_2 kind 27): the uploaded brochure joins [fragment]'s brochures
 * and z_2 kind 28 shows it in the last row, with the upload button disabled.
 */
class BrochureUploadListener(private val fragment: EventFragment) : (UrlListsItem) -> Unit {
    override fun invoke(urlData: UrlListsItem) {
        val file = ProductFilesModel(fragment.brochureFileName, urlData.uploadURL)
        fragment.brochureFiles.add(file)
        z_2(fragment, file).run()
        (fragment as? app.exhibitor.ExhibitorResourcesFragment)?.saveBrochures()
    }
}
