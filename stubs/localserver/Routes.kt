package localserver

/** Every group of endpoints the local server answers. */
object Routes {
    fun registerAll() {
        MiniAppRoutes.register()
        HomeserverRoutes.register()
        SsoRoutes.register()
        WellKnownRoutes.register()
        DiscoveryRoutes.register()
        ImageRoutes.register()
    }
}
