package services;

/** The core part of a service that a ServiceWrapper binds to a context. */
public class ServiceCore {
}
