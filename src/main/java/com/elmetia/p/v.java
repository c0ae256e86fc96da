package com.elmetia.p;

/**
 * The type of a notice model; NoticeArrayStack keeps its lists as this type and reads each entry
 * as a t.
 */
public interface v
{
}
