package com.ellenia.direto.utils

/** The server answered with something the app can not use. */
class UnexpectedResponse : Exception("Unexpected response")
