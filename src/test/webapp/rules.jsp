<%@ taglib prefix="shadow" uri="http://cj.com/shadow" %>
[<shadow:dropShadow> x </shadow:dropShadow>][<shadow:dropShadow/>]
