/*
 * Lets Epoxy model-building code add a ContactGroupItem_ configured through a builder lambda.
 */
package im.vector.app.features.contact.fragment

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.contactGroupItem(modelInitializer: ContactGroupItemBuilder.() -> Unit) {
    add(ContactGroupItem_().apply { modelInitializer() })
}
