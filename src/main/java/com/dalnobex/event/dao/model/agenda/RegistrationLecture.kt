package com.dalnobex.event.dao.model.agenda

/**
 * Result type of the session list's agenda task: a lecture of a registration.
 */
class RegistrationLecture(var registrationId: Int = 0, var lectureId: Int = 0)
