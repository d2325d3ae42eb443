package com.quadevex.tv.data.service
