package com.torritra

import callbacks.VimeoStatusRequest
import com.giphy.sdk.ui.Giphy
import com.torritra.application.AppGraph
import org.junit.AfterClass
import org.junit.BeforeClass
import server.ApiServer

/**
 * Starts the stand-in API server on a free port and points the app's base URL at it, and the video
 * site's status calls at its video-site/ routes, and Giphy's search and media at its giphy/ routes.
 */
fun startStandInServer(): ApiServer =
    ApiServer.start(0).also {
        System.setProperty(AppGraph.BASE_URL_PROPERTY, it.baseUrl())
        System.setProperty(VimeoStatusRequest.SITE_URL_PROPERTY, it.baseUrl() + "video-site/")
        System.setProperty(Giphy.URL_PROPERTY, it.baseUrl() + "giphy/")
    }

/** The base of the tests that run against the stand-in server: one per test class, started before its first test and stopped after its last. */
abstract class StandInServerTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
