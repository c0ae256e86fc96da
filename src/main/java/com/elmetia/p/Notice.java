package com.elmetia.p;

/**
 * The type of a notice; NoticeArrayStack keeps its lists as this type and reads each entry as a
 * NoticeModel.
 */
public interface Notice
{
}
