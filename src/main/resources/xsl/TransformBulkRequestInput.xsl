<?xml version="1.0" encoding="UTF-8"?>
<!-- pingRequests to bulkRequest: the first pingRequest's fields, and every device of every pingRequest. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:client="http://xmlns.oracle.com/sgg/nms/test/bulkping"
                xmlns="http://xmlns.oracle.com/ouaf/ssn"
                exclude-result-prefixes="client">
  <xsl:template match="/">
    <xsl:variable name="first" select="//client:pingRequest[1]"/>
    <bulkRequest>
      <responseCreationMethod><xsl:value-of select="$first/client:responseCreationMethod"/></responseCreationMethod>
      <timedResponseBeforeAllReceived><xsl:value-of select="$first/client:timedResponseBeforeAllReceived"/></timedResponseBeforeAllReceived>
      <externalBulkRequestId><xsl:value-of select="$first/client:externalBulkRequestId"/></externalBulkRequestId>
      <externalRequesterId><xsl:value-of select="$first/client:externalRequesterId"/></externalRequesterId>
      <commandIdentifier><xsl:value-of select="$first/client:commandIdentifier"/></commandIdentifier>
      <utilityDeviceIds>
        <xsl:for-each select="//client:pingRequest/client:utilityDeviceIds/client:utilityDeviceIdentifierNumber">
          <utilityDeviceIdentifierNumber><xsl:value-of select="."/></utilityDeviceIdentifierNumber>
        </xsl:for-each>
      </utilityDeviceIds>
      <expirationDateTime><xsl:value-of select="$first/client:expirationDateTime"/></expirationDateTime>
    </bulkRequest>
  </xsl:template>
</xsl:stylesheet>
