package com.lorbeno.voip.imapi;

/**
 * SWIG's constants interface for the module; imapij implements it.
 */
public interface imapijConstants {
}
