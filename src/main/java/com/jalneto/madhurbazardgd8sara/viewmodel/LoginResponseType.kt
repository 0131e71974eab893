package com.jalneto.madhurbazardgd8sara.viewmodel

import com.google.gson.reflect.TypeToken
import com.jalneto.madhurbazardgd8sara.data.model.LoginResponse

/**
 * This subclass keeps the LoginResponse type for Gson through erasure.
 */
class LoginResponseType : TypeToken<LoginResponse>()
