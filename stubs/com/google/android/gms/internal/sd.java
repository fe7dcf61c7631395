package com.google.android.gms.internal;

/** Stand-in for a Play services internal that ImageManager only holds. */
public class sd {
}
