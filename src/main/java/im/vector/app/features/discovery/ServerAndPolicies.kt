package im.vector.app.features.discovery

/** An identity server and the terms it asks users to accept. */
data class ServerAndPolicies(
        val serverUrl: String,
        val policies: List<String>
)
