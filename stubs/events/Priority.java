// Stands in for Google data transport's Priority.
package events;

public enum Priority { DEFAULT, VERY_LOW, HIGHEST }
