package com.pelleza.vidon.sdk.service
