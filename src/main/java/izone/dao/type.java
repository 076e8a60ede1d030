/*
 * Class with no members; it defines only the type izone.dao.type.
 */
package izone.dao;

public class type {
}
