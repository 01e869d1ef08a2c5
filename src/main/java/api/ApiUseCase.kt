package api

/**
 * What the app's use cases have in common: the event platform's API they call. A use case whose
 * view model only holds it (the screen drives the calls) is this class under its own name.
 */
open class ApiUseCase(val api: ApiService)
