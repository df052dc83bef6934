/*
 * Saves the view model's loaded contacts into the activity's contacts property.
 */
package im.vector.app.features.home

internal suspend fun HomeActivity.loadHomeContacts() {
    contacts = homeActivityViewModel.loadContacts()

}
