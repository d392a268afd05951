package com.dorbetia.pk.arab.widgets;
