package usecases

import api.mapper.ExhibitorMeetingMapper
import api.mapper.ListResponseMapper
import api.mapper.MeetingPeopleMapper
import api.mapper.MySessionRepository
import api.mapper.ResponseMapper
import com.torritra.models.common.CommonResponse
import com.torritra.models.mysession.MySessionResponse
import io.reactivex.functions.Function

// The schedule's load results, as the api.mapper kinds build them (the names MySessionFragment reads).

/** The kept sessions: ResponseMapper.MY_SESSION_SUCCESS. */
@Suppress("UNCHECKED_CAST")
val LocalSessionsMapper = ResponseMapper.MY_SESSION_SUCCESS as Function<MySessionResponse, MySessionRepository.Result>

/** A failure to read the kept sessions: ListResponseMapper.MY_SESSION_ERROR. */
@Suppress("UNCHECKED_CAST")
val LocalSessionsErrorMapper = ListResponseMapper.MY_SESSION_ERROR as Function<Throwable, MySessionRepository.Result>

/** The server's answer: ExhibitorMeetingMapper.commonSuccessTenth. */
@Suppress("UNCHECKED_CAST")
val RemoteSessionsMapper = ExhibitorMeetingMapper.commonSuccessTenth as Function<CommonResponse<MySessionResponse>, MySessionRepository.Result>

/** A failed fetch: MeetingPeopleMapper.commonFailureN. */
@Suppress("UNCHECKED_CAST")
val RemoteSessionsErrorMapper = MeetingPeopleMapper.commonFailureN as Function<Throwable, MySessionRepository.Result>
