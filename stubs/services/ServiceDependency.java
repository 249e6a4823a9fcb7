package services;

/** A dependency provided beside the service core. */
public class ServiceDependency {
}
