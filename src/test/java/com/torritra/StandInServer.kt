package com.torritra

import com.torritra.application.AppGraph
import server.ApiServer

/** Starts the stand-in API server on a free port and points the app's base URL at it. */
fun startStandInServer(): ApiServer =
    ApiServer.start(0).also { System.setProperty(AppGraph.BASE_URL_PROPERTY, it.baseUrl()) }
