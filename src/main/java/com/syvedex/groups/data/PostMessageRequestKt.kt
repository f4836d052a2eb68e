package com.syvedex.groups.data
