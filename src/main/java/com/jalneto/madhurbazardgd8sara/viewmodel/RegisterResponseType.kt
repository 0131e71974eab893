package com.jalneto.madhurbazardgd8sara.viewmodel

import com.google.gson.reflect.TypeToken
import com.jalneto.madhurbazardgd8sara.data.model.RegisterResponse

/**
 * Subclassing keeps RegisterResponse as the type Gson parses into.
 */
class RegisterResponseType : TypeToken<RegisterResponse>()
