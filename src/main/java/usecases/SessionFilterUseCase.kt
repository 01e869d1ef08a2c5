package usecases

import session.data.SessionFilterSource

/** The agenda's filters (tracks, tags), from the server or the store. */
class SessionFilterUseCase(val repository: SessionFilterSource)
