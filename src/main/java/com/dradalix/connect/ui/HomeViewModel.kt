/*
 * A BaseViewModel that only holds an injected AuthRepository and adds no logic of its own.
 */
package com.dradalix.connect.ui

import com.dradalix.connect.base.base.BaseViewModel
import com.dradalix.connect.data.repository.AuthRepository

import javax.inject.Inject

class HomeViewModel @Inject constructor(var authRepository: AuthRepository) : BaseViewModel()
