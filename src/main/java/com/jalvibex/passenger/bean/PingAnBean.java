/*
 * Field-less model, the argument type of showSuccessPingAn.
 */
package com.jalvibex.passenger.bean;

public class PingAnBean {
}
