package com.brimerex.gbapp.api

//USERS
const val REFRESH = "v2/token/refresh/"
