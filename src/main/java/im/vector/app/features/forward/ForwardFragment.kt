/*
 * Fragment with two field-injected dependencies; as lateinit fields, reading either one before
 * injection throws.
 */
package im.vector.app.features.forward

import androidx.fragment.app.Fragment
import im.vector.app.features.attachments.ShareIntentHandler
import javax.inject.Inject

class ForwardFragment : Fragment() {
    @Inject
    lateinit var controller: ForwardController

    @Inject
    lateinit var shareIntentHandler: ShareIntentHandler
}
